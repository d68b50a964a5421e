public class g {
    // Runs once the menu has replaced the splash, so the splash can be reclaimed.
    static void a() {
        System.gc();
    }
}
