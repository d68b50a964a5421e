import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

// Menu screen: Start shows the game, Exit ends the program after the closing ad.
public class MenuScreen extends List implements CommandListener {
    private mobileMAP midlet;

    public MenuScreen(mobileMAP midlet) {
        super("mobileMAP", List.IMPLICIT, new String[] {"Start", "Exit"}, null);
        this.midlet = midlet;
        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (getSelectedIndex() == 0) {
            this.midlet.StartTheGame();
        } else {
            this.midlet.destroyApp(true);
        }
    }
}
