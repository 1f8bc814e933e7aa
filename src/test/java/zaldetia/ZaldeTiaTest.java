package zaldetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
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
}
