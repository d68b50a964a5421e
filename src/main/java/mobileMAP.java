/*
 * Runs the MIDlet lifecycle around an ad manager: startApp asks VservManager to show an opening ad
 * until its static startMainApp flag is set, and only then runs startMainApp, which shows the
 * splash screen. The splash screen's callback, splashScreenDone, builds the menu, and StartTheGame
 * switches to the game screen that constructorMainApp must have created first. destroyApp shows a
 * closing ad through a fresh configuration table. resizeImage3 is a stand-alone pixel-scaling
 * helper.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class mobileMAP extends MIDlet {
    /**
     * Stays null until constructorMainApp runs, so StartTheGame called earlier would pass null to
     * setCurrent.
     */
    private GameScreen gameScreen;
    private MenuScreen menuScreen;
    static Hashtable configHashTable;
    /**
     * Set on the first startApp call before the ad manager allows the app to start, so a repeated
     * startApp call while the ad is pending does not create a second manager; the shown code never
     * clears it.
     */
    static boolean isStartInstanceRunning;

    public void startMainApp() {
        Display.getDisplay(this).setCurrent(new SplashScreen(this));
    }

    public void splashScreenDone() {
        this.menuScreen = new MenuScreen(this);
        Display.getDisplay(this).setCurrent(this.menuScreen);
        g.a();
    }

    public void StartTheGame() {
        Display.getDisplay(this).setCurrent(this.gameScreen);
    }

    public void pauseMainApp() {
    }

    // Shows the closing ad before the application exits.
    public void destroyApp(boolean unconditional) {
        // Replaces the shared table built in startApp rather than editing it, so no start-ad
        // template is left in the end-ad settings.
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
        configHashTable.put("showAds", "true");
        new VservManager(this, configHashTable).showAtEnd();
    }

    public void exitRequested() {
        Display.getDisplay(this).setCurrent(this.menuScreen);
    }

    // Nearest-neighbour scaling to newWidth x newHeight.
    public Image resizeImage3(Image image, int newWidth, int newHeight) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] srcPixels = new int[width * height];
        image.getRGB(srcPixels, 0, width, 0, 0, width, height);
        int[] dstPixels = new int[newWidth * newHeight];
        for (int y = 0; y < newHeight; y++) {
            int dstRowOffset = y * newWidth;
            // Integer division maps each destination row to a source row below height, e.g. height
            // 200, newHeight 100, y 99 gives 99*200/100 = 198.
            int srcRow = (y * height) / newHeight;
            for (int x = 0; x < newWidth; x++) {
                // The column index likewise stays below width because x < newWidth, so the
                // index never passes srcPixels.length.
                dstPixels[dstRowOffset + x] = srcPixels[(srcRow * width) + ((x * width) / newWidth)];
            }
        }
        // Passing true keeps the alpha values that getRGB copied into the pixels.
        return Image.createRGBImage(dstPixels, newWidth, newHeight, true);
    }

    public void commandAction(Command command, Displayable displayable) {
    }

    public void pauseApp() {
        // Pause events that arrive before the ad manager lets the main app start are ignored.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
        this.gameScreen = new GameScreen(this);
    }

    // Shows the opening ad once; the main app starts after the ad manager allows it.
    protected void startApp() {
        if (VservManager.startMainApp) {
            // A resume once the menu has been shown keeps the current screen.
            if (this.menuScreen == null) {
                startMainApp();
            }
            return;
        }
        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        new VservManager(this, configHashTable).showAtStart();
    }
}
