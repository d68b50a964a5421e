/*
 * Boots the MIDlet once in a headless emulator and walks it through splash, menu, game, back,
 * pause and resume, then exit. Each test waits by polling the display for the screen it expects,
 * and most start from the screen the previous test left, so running one alone or out of name order
 * fails.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// One MIDlet runs through all tests, as on the phone, so they go in name order.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class mobileMAPTest {
    static mobileMAP midlet;

    @BeforeClass
    public static void startInEmulator() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "mobileMAP"});
        midlet = (mobileMAP) MIDletBridge.getCurrentMIDlet();
    }

    static Displayable await(Class screen) throws InterruptedException {
        Displayable current = null;
        // Polls up to 100 times at 20 ms, giving a screen about two seconds to appear, and stops
        // early once the current screen has the wanted class.
        for (int n = 0; n < 100 && !screen.isInstance(current); n++) {
            Thread.sleep(20);
            current = Display.getDisplay(midlet).getCurrent();
        }
        assertTrue(screen.isInstance(current));
        return current;
    }

    static void select(int item) throws InterruptedException {
        MenuScreen menu = (MenuScreen) await(MenuScreen.class);
        menu.setSelectedIndex(item, true);
        // After marking the item, calls the listener directly with the list's select command, as
        // an implicit list does on selection.
        menu.commandAction(List.SELECT_COMMAND, menu);
    }

    @Test
    public void test0ResizeImage3TakesNearestPixelsAndKeepsAlpha() {
        int[] source = {0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, 0xFF000005, 0};
        Image scaled = midlet.resizeImage3(Image.createRGBImage(source, 3, 2, true), 4, 3);
        int[] pixels = new int[12];
        scaled.getRGB(pixels, 0, 4, 0, 0, 4, 3);
        // The expected pixels take source column floor(x*3/4) and row floor(y*2/3): columns
        // 0,1,2,3 map to 0,0,1,2 and rows 0,1,2 to 0,0,1, and the zero pixel stays zero.
        int[] expected = {0xFF000001, 0xFF000001, 0xFF000002, 0xFF000003,
                0xFF000001, 0xFF000001, 0xFF000002, 0xFF000003,
                0xFF000004, 0xFF000004, 0xFF000005, 0};
        assertArrayEquals(expected, pixels);
    }

    @Test
    public void test1StartShowsSplashAfterAd() throws InterruptedException {
        await(SplashScreen.class);
    }

    @Test
    public void test2KeyOnSplashShowsMenu() throws InterruptedException {
        ((SplashScreen) await(SplashScreen.class)).keyPressed(Canvas.KEY_NUM5);
        await(MenuScreen.class);
    }

    @Test
    public void test3StartShowsGame() throws InterruptedException {
        select(0);
        await(GameScreen.class);
    }

    @Test
    public void test4BackShowsMenu() throws InterruptedException {
        ((GameScreen) await(GameScreen.class)).commandAction(null, null);
        await(MenuScreen.class);
    }

    @Test
    public void test5ResumeAfterPauseKeepsCurrentScreenWithoutSecondAd() throws InterruptedException {
        Displayable menu = await(MenuScreen.class);
        midlet.pauseApp();
        midlet.startApp();
        Thread.sleep(200);
        // Same object, not merely same class, so resuming must neither build a new menu nor
        // replace the screen.
        assertSame(menu, Display.getDisplay(midlet).getCurrent());
    }

    @Test
    public void test6ExitEndsMIDlet() throws InterruptedException {
        select(1);
        // Waits up to about two seconds for the bridge to stop reporting this MIDlet as current.
        for (int n = 0; n < 100 && MIDletBridge.getCurrentMIDlet() == midlet; n++) {
            Thread.sleep(20);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
