package slider;

/**
 * One slide of an ImageSlider: a drawable resource (the how-to guide) or an image URL (a mod's
 * preview).
 */
public class SlideModel {
    public final int drawable;
    public final String url;

    public SlideModel(int drawable) {
        this.drawable = drawable;
        this.url = null;
    }

    public SlideModel(String url) {
        this.drawable = 0;
        this.url = url;
    }
}
