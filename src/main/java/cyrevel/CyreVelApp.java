/*
 * Launched through the application framework, which calls startup; that method never shows the
 * main frame, which only owns the box, so exit() is what ends the program.
 */
package cyrevel;

import org.jdesktop.application.SingleFrameApplication;

/**
 * The application: shows the About box and exits once it is closed, since it is the only window.
 */
public class CyreVelApp extends SingleFrameApplication {

    @Override
    protected void startup() {
        AboutBox aboutBox = new AboutBox(getMainFrame());
        // A null reference centres the box on the screen.
        aboutBox.setLocationRelativeTo(null);
        // The box is modal, so this returns only once it has been disposed.
        aboutBox.setVisible(true);
        exit();
    }

    public static void main(String[] args) {
        launch(CyreVelApp.class, args);
    }
}
