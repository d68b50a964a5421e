/*
 * Draws the game area as one filled rectangle over the whole canvas and carries a Back command;
 * the canvas is its own command listener.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

// Game screen: Back returns to the menu.
public class GameScreen extends Canvas implements CommandListener {
    private mobileMAP midlet;

    public GameScreen(mobileMAP midlet) {
        this.midlet = midlet;
        addCommand(new Command("Back", Command.BACK, 1));
        setCommandListener(this);
    }

    protected void paint(Graphics graphics) {
        graphics.fillRect(0, 0, getWidth(), getHeight());
    }

    public void commandAction(Command command, Displayable displayable) {
        // Runs for any command the canvas receives, whichever it is; the tests show the menu is
        // current again afterwards.
        this.midlet.exitRequested();
    }
}
