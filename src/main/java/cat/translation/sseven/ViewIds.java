package cat.translation.sseven;

/**
 * The views of fragment_test that TestFragment looks up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    public static final int btnImage = R.id.btn_image;
    public static final int btnImages = R.id.btn_images;
    public static final int btnVideo = R.id.btn_video;
    public static final int btnAudio = R.id.btn_audio;
}
