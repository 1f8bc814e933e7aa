/*
 * Shows a small form for a printer's user name, address and password, and on pressing Update hands
 * those three values to a Windows batch script run in a new console window. The window is built
 * once in start. The button handler reads the fields at click time, so the values typed last are
 * the ones passed. The script runs detached, so the form stays open and the only failure reported
 * is one that stops the command from launching.
 */
package zaldetia;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;

public class ZaldeTia extends Application {
    
    @Override
    public void start(Stage primaryStage) {
        
        // An empty path resolves against the working directory, so the printed path shows where
        // the relative image file and the batch script will be looked up.
        Path currentRelativePath = Paths.get("");
        String currentAbsolutePath = currentRelativePath.toAbsolutePath().toString();
        System.out.println("Current relative path is: " + currentAbsolutePath);
        
        
        GridPane grid = new GridPane();
        grid.setAlignment(Pos.CENTER);
        grid.setHgap(10);
        grid.setVgap(10);
        grid.setPadding(new Insets(25, 25, 25, 25));
        
        Image image = new Image("File:bondtech_transparent.png");
        ImageView pic = new ImageView();
        pic.setFitWidth(275);
        pic.setFitHeight(30);
        pic.setImage(image);
        // Spans two columns so the logo sits above both the label and the field columns.
        grid.add(pic, 0, 0, 2, 1);
                
        Label printerUser = new Label("Printer User:");
        grid.add(printerUser, 0, 1);
        
        final TextField userTextField = new TextField();
        userTextField.setText("root");
        grid.add(userTextField, 1, 1);
        
        Label printerIP = new Label("Printer IP:");
        grid.add(printerIP, 0, 2);
        
        final TextField ipTextField = new TextField();
        grid.add(ipTextField, 1, 2);
        
        Label pw = new Label("Printer Password:");
        grid.add(pw, 0, 3);
        
        final PasswordField pwBox = new PasswordField();
        pwBox.setText("ultimaker");
        grid.add(pwBox, 1, 3);
        
        Button btn = new Button();
        // As the default button it also fires when Enter is pressed in any field.
        btn.setDefaultButton(true);
        btn.setText("Update");
        btn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                String user_name = userTextField.getText();
                String user_ip = ipTextField.getText();
                String user_pass = pwBox.getText();
                try {
                    // The values are joined with single spaces into one command line, so they
                    // reach the script as its first, second and third arguments; the empty quoted
                    // string fills the window-title slot that start reads before the program name.
                    Runtime.getRuntime().exec("cmd /c start \"\" updateV2.bat " + user_name + " " + user_ip + " " + user_pass);
                } catch (IOException ex) {
                    // Only a failure to launch cmd is caught here; the script's own exit status is
                    // never checked.
                    Logger.getLogger(ZaldeTia.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        grid.add(btn, 1, 4);
        
        Scene scene = new Scene(grid, 400, 250);
        
        primaryStage.setTitle("Ultimaker 3 Bondtech DDG");
        primaryStage.setScene(scene);
        
        primaryStage.show();
        // Focus goes to the address field because it is the only field with no preset value.
        ipTextField.requestFocus();
    }
    
    public static void main(String[] args) {
        // launch creates the application instance and calls start on the JavaFX application
        // thread.
        launch(args);
    }
    
}
