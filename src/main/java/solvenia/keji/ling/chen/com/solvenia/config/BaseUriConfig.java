package solvenia.keji.ling.chen.com.solvenia.config;

/**
 * The shop server's address, for the image paths it hands out.
 */
public class BaseUriConfig {
    public static final String BASE_URI = "https://shop.example";

    /**
     * A server path gets the shop's address in front; a full address comes back unchanged.
     */
    public static String makeImageUrl(String path) {
        if (path != null && path.startsWith("http")) {
            return path;
        }
        return BASE_URI + path;
    }
}
