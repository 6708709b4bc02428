/*
 * Builds a modal, non-resizable About dialog. It shows the application's title, version,
 * description, contact and logo, all read from the framework resource map, along with the RXOP
 * library version reported at runtime by RicohJavaDevice.getVersion(). The constructor calls
 * initComponents, which creates the labels, binds the Close button to the closeAboutBox action
 * through the framework's action map, lays everything out with GroupLayout and packs the dialog.
 * Pressing Close or closing the window disposes the dialog.
 */
package cyrevel;

import java.awt.Font;
import java.awt.Frame;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import ricoh.rxop.rxinst.RicohJavaDevice;

public class AboutBox extends JDialog {
    private static final long serialVersionUID = 1L;

    public AboutBox(Frame parent) {
        super(parent);
        setResizable(false); // Disallow resizing of the "About" box
        initComponents();
        // This must come after initComponents, because closeBttn is only assigned there. Called
        // earlier, it would pass null and Enter would trigger no button.
        getRootPane().setDefaultButton(closeBttn);
    }

    /**
     * The framework publishes this method in the action map under its method name, and
     * initComponents looks it up by the string "closeAboutBox". Renaming the method without
     * changing that string makes the lookup return null, so the button loses its action.
     */
    @Action
    public void closeAboutBox() {
        // Because the dialog is modal, disposing it also lets a caller blocked in setVisible(true)
        // continue.
        dispose();
    }

    /**
     * Creates/Initializes all the UI components used in the class.
     */
    private void initComponents() {
        
        // The button is stored in a field rather than a local so the constructor can make it the
        // root pane's default button once layout is done.
        closeBttn = new JButton();
        closeBttn.setFont(new StandardDialogFont());

        closeBttn.setText("Close");
        JLabel appTitleLbl = new JLabel();
        JLabel versionLbl = new JLabel();
        JLabel appVersionLbl = new JLabel();
        appVersionLbl.setFont(new StandardDialogFont());

        JLabel appDescriptionLbl = new JLabel();
        JLabel homepageLbl = new JLabel();
        JLabel appHomepageLbl = new JLabel();
        appHomepageLbl.setFont(new StandardDialogFont());

        JLabel descriptionLbl = new JLabel();
        descriptionLbl.setFont(new Font("Dialog", Font.BOLD, 11));

        // This makes the window's own close control behave the same as the Close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The resource map is tied to AboutBox.class, and every text and image below is fetched
        // from it by an "Application.*" key.
        ResourceMap resourceMap = Application.getInstance(CyreVelApp.class).getContext().getResourceMap(AboutBox.class);
        setTitle(resourceMap.getString("Application.title") + " " + resourceMap.getString("Application.version"));
        // While the dialog is showing, input to the parent frame is blocked until it is disposed.
        setModal(true);
        setName("aboutBox"); // NOI18N

        ActionMap actionMap = Application.getInstance(CyreVelApp.class).getContext().getActionMap(AboutBox.class, this);
        closeBttn.setAction(actionMap.get("closeAboutBox")); // NOI18N
        closeBttn.setName("closeBttn"); // NOI18N
        // setAction copies the action's name onto the button as its text, overwriting the earlier
        // setText call, so "Close" is set again here.
        closeBttn.setText("Close");
        appTitleLbl.setFont(new Font("Dialog", Font.BOLD, 15));
        appTitleLbl.setText(resourceMap.getString("Application.title"));
        appTitleLbl.setName("appTitleLbl"); // NOI18N
        versionLbl.setFont(new Font("Dialog", Font.BOLD, 11));
        versionLbl.setText("Version:");
        versionLbl.setName("versionLbl"); // NOI18N

        appVersionLbl.setText(resourceMap.getString("Application.version"));
        appVersionLbl.setName("appVersionLbl"); // NOI18N

        homepageLbl.setFont(new Font("Dialog", Font.BOLD, 11));
        homepageLbl.setText("Contact:");
        homepageLbl.setName("homepageLbl"); // NOI18N

        appHomepageLbl.setText(resourceMap.getString("Application.homepage"));
        appHomepageLbl.setName("appHomepageLbl"); // NOI18N

        descriptionLbl.setText("Description:");
        descriptionLbl.setName("descriptionLbl"); // NOI18N

        // These fixed width and height values serve two purposes: they scale the image here, and
        // they set the logo label's fixed size in both layout groups, so the label exactly fits
        // the scaled image.
        ImageIcon paperCutLogo = resourceMap.getImageIcon("Application.logo");
        int paperCutLogoWidth = 143;
        int paperCutLogoHeight = 43;
        // SCALE_SMOOTH favours image quality over speed. Rescaling happens once per dialog, since
        // a new dialog is built each time the constructor runs.
        paperCutLogo = new ImageIcon(paperCutLogo.getImage().getScaledInstance(paperCutLogoWidth, paperCutLogoHeight,  java.awt.Image.SCALE_SMOOTH));
        JLabel aboutPaperCutLbl = new JLabel(paperCutLogo);
        appDescriptionLbl.setText(resourceMap.getString("Application.description"));
        appDescriptionLbl.setFont(new StandardDialogFont());
        appDescriptionLbl.setName("appDescriptionLbl"); // NOI18N
        
        //**********************************************
        //-----------Setup * RXOP Library Version *-----
        //**********************************************
        JLabel supportLibsLbl = new JLabel("RXOP Library:  ");
        supportLibsLbl.setFont(new Font("Dialog", Font.BOLD, 11));
        // The version text comes from the library at runtime. The layout fixes this label at 66
        // pixels wide, so a longer string is cut off by the label's ellipsis.
        JLabel rxopLibVerLbl = new JLabel(RicohJavaDevice.getVersion());
        rxopLibVerLbl.setFont(new StandardDialogFont());
                
        JSeparator separator = new JSeparator();

        GroupLayout layout = new GroupLayout(getContentPane());
        // Horizontally, the content sits in one leading-aligned column with a 15 pixel left
        // margin. The inner parallel group is created with resizable false, so its four
        // caption/value rows share one width. Below the column, the Close button is pushed right
        // by a container gap of at least 176 pixels and keeps a 15 pixel right margin.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(appTitleLbl)
                    .addComponent(aboutPaperCutLbl, GroupLayout.PREFERRED_SIZE, paperCutLogoWidth, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(homepageLbl)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(appHomepageLbl, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                            .addGap(32, 32, 32)
                        )
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(supportLibsLbl)
                            .addGap(2,2,2)
                            .addComponent(rxopLibVerLbl, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        )
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(versionLbl)
                            .addGap(7, 7, 7)
                            .addComponent(appVersionLbl, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        )
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(descriptionLbl)
                            .addGap(7, 7, 7)
                            .addComponent(appDescriptionLbl, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                    .addComponent(separator, GroupLayout.PREFERRED_SIZE, 227, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(30, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(176, Short.MAX_VALUE)
                .addComponent(closeBttn, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15))
        );
        // Top to bottom the order is: logo, title, separator, description, version, library,
        // contact, then the button. Each caption/value pair sits in a BASELINE group, so a bold
        // caption and a plain value line up on their text baseline even though their fonts differ.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(15, Short.MAX_VALUE)
                .addComponent(aboutPaperCutLbl, GroupLayout.PREFERRED_SIZE, paperCutLogoHeight, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addComponent(appTitleLbl)
                .addGap(2, 2, 2)
                .addComponent(separator, GroupLayout.PREFERRED_SIZE, 3, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionLbl)
                    .addComponent(appDescriptionLbl))
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(versionLbl)
                    .addComponent(appVersionLbl))
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(supportLibsLbl)
                    .addComponent(rxopLibVerLbl))
                .addGap(7, 7, 7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(homepageLbl)
                    .addComponent(appHomepageLbl))
                .addGap(10, 10, 10)
                .addComponent(closeBttn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15))
        );
        // GroupLayout takes the content pane in its constructor, but it only takes effect once it
        // is installed here as that pane's layout manager.
        getContentPane().setLayout(layout);
        // pack sizes the dialog to the layout's preferred size. Since resizing is disabled, this
        // is the dialog's final size.
        pack();
    }

    /**
     * Object used in the "close" button event handler.
     */
    private JButton closeBttn;
}
