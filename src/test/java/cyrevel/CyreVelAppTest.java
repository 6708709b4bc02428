/*
 * Tests the program start and the About box through Swing: one test launches the program, waits
 * for the box, clicks Close and checks that an exit is requested, while the others build a fresh
 * box and check its texts, logo, modality and closing. Components are looked up by name among the
 * content pane's direct children, and expected texts come from the shipped resource bundle.
 */
package cyrevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.Test;

import ricoh.rxop.rxinst.RicohJavaDevice;

public class CyreVelAppTest {

    /**
     * The bundle the framework loads for CyreVelApp, so the expected texts follow any change to
     * the resources.
     */
    private static final ResourceBundle RESOURCES = ResourceBundle.getBundle("cyrevel.resources.CyreVelApp");

    @Test
    public void startingShowsTheAboutBoxAndClosingItExits() throws Exception {
        // Startup runs asynchronously on the event thread, so the box is polled for: up to 100
        // tries of 100 ms, about 10 seconds.
        Application.launch(CyreVelApp.class, new String[0]);
        AboutBox shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                if (window instanceof AboutBox && window.isShowing()) {
                    shown = (AboutBox) window;
                }
            }
        }
        assertNotNull("the About box is shown at start", shown);

        CountDownLatch exitAsked = new CountDownLatch(1);
        // Adding the listener after the box shows is in time, because startup calls exit() only
        // once the modal box returns.
        Application.getInstance(CyreVelApp.class).addExitListener(new Application.ExitListener() {
            public boolean canExit(EventObject event) {
                exitAsked.countDown();
                // Returning false vetoes the exit, so the framework never calls willExit.
                return false; // keep the test's JVM alive
            }

            public void willExit(EventObject event) {
            }
        });
        JButton close = (JButton) find(shown, "closeBttn");
        // invokeAndWait runs the click on the event thread and returns only after its handler has
        // finished, so the checks below see its effects.
        SwingUtilities.invokeAndWait(close::doClick);
        assertTrue("closing the box ends the program", exitAsked.await(10, TimeUnit.SECONDS));
        // Disposing releases the native window, so isDisplayable becomes false.
        assertFalse(shown.isDisplayable());
    }

    @Test
    public void aboutBoxShowsTheShippedResources() {
        AboutBox box = newAboutBox();
        String title = RESOURCES.getString("Application.title");
        String version = RESOURCES.getString("Application.version");
        assertEquals(title + " " + version, box.getTitle());
        assertEquals(title, ((JLabel) find(box, "appTitleLbl")).getText());
        assertEquals(RESOURCES.getString("Application.description"), ((JLabel) find(box, "appDescriptionLbl")).getText());
        assertEquals(version, ((JLabel) find(box, "appVersionLbl")).getText());
        assertEquals(RESOURCES.getString("Application.homepage"), ((JLabel) find(box, "appHomepageLbl")).getText());
        assertTrue(box.isModal());
        assertFalse(box.isResizable());

        boolean rxopShown = false;
        Icon logo = null;
        for (Component child : box.getContentPane().getComponents()) {
            if (child instanceof JLabel) {
                JLabel label = (JLabel) child;
                // This label has no name, so it is matched by its text against the version the
                // library reports.
                rxopShown |= RicohJavaDevice.getVersion().equals(label.getText());
                // Keeps the last icon seen, so the check below assumes the logo is the only label
                // with an icon.
                logo = label.getIcon() != null ? label.getIcon() : logo;
            }
        }
        assertTrue("the RXOP library version is shown", rxopShown);
        assertNotNull(logo);
        // The logo must keep its fixed size of 143 by 43 pixels.
        assertEquals(143, logo.getIconWidth());
        assertEquals(43, logo.getIconHeight());
        box.dispose();
    }

    @Test
    public void enterAndTheCloseBoxDisposeTheBox() throws Exception {
        AboutBox box = newAboutBox();
        JButton close = (JButton) find(box, "closeBttn");
        assertEquals("Close", close.getText());
        assertSame("Enter fires the close button", close, box.getRootPane().getDefaultButton());

        // Sends the event the window's close box would send, so the box must dispose itself on
        // closing without a button.
        SwingUtilities.invokeAndWait(() -> box.dispatchEvent(new WindowEvent(box, WindowEvent.WINDOW_CLOSING)));
        assertFalse(box.isDisplayable());
    }

    private static AboutBox newAboutBox() {
        return new AboutBox(((CyreVelApp) Application.getInstance(CyreVelApp.class)).getMainFrame());
    }

    /**
     * Gives null when no direct child has the name, since nested components are not searched; the
     * callers' casts then pass the null on.
     */
    private static Component find(AboutBox box, String name) {
        for (Component child : box.getContentPane().getComponents()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }
}
