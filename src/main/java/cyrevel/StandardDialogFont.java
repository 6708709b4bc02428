/*
 * Fixes family, style and size; the serialVersionUID is there because Font is Serializable.
 */
package cyrevel;

import java.awt.Font;

/**
 * Plain 11-point Dialog font for values and buttons, the counterpart of the bold captions.
 */
public class StandardDialogFont extends Font {
    private static final long serialVersionUID = 1L;

    public StandardDialogFont() {
        super("Dialog", Font.PLAIN, 11);
    }
}
