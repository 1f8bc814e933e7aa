package zaldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.stage.Stage;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZaldeTiaTest {

    @BeforeClass
    public static void startToolkit() {
        Platform.startup(() -> { });
    }

    private static <T> T onFxThread(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        Platform.runLater(future);
        return future.get(10, TimeUnit.SECONDS);
    }

    private static Stage startWindow() throws Exception {
        return onFxThread(() -> {
            Stage stage = new Stage();
            new ZaldeTia().start(stage);
            return stage;
        });
    }

    @Test
    public void startShowsWindowWithLogo() throws Exception {
        Stage stage = startWindow();
        assertTrue(stage.isShowing());
        assertEquals("Ultimaker 3 Bondtech DDG", stage.getTitle());
        ImageView logo = (ImageView) stage.getScene().lookup(".image-view");
        assertFalse(logo.getImage().isError());
    }

    @Test
    public void updateSendsFieldsToPrinter() throws Exception {
        Path log = Paths.get("printer.log");
        Files.deleteIfExists(log);
        Scene scene = startWindow().getScene();
        onFxThread(() -> {
            ((TextField) scene.getFocusOwner()).setText("127.0.0.1");
            ((Button) scene.lookup(".button")).fire();
            return null;
        });
        for (int i = 0; i < 100 && (!Files.exists(log) || Files.size(log) == 0); i++) {
            Thread.sleep(100);
        }
        assertEquals("root@127.0.0.1 (ultimaker): sed -i 's/369/492.45/' /usr/share/griffin/griffin/machines/um3.json"
                + " && systemctl restart griffin.printer", Files.readAllLines(log).get(0));
    }
}
