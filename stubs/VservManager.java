// Stand-in for the ad SDK, which can't be had: it shows no ad and hands on to the MIDlet at once.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    public static boolean startMainApp;
    private mobileMAP midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = (mobileMAP) midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        this.midlet.constructorMainApp();
        this.midlet.startMainApp();
    }

    public void showAtEnd() {
        this.midlet.notifyDestroyed();
    }
}
