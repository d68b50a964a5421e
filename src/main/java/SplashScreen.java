/*
 * Paints a white screen with the title in the middle and tells the MIDlet the splash is over on a
 * key press.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// Splash screen: any key goes on to the menu.
public class SplashScreen extends Canvas {
    private mobileMAP midlet;

    public SplashScreen(mobileMAP midlet) {
        this.midlet = midlet;
    }

    protected void paint(Graphics graphics) {
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setColor(0);
        // The anchor centres the text horizontally and puts its baseline at half the height.
        graphics.drawString("mobileMAP", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    protected void keyPressed(int keyCode) {
        this.midlet.splashScreenDone();
    }
}
