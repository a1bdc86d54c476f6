package cat.translation.sseven.util;

import cat.translation.sseven.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads an article file from the assets.
 */
public final class ArticleFileReader {
    private ArticleFileReader() {
    }

    /**
     * The asset's text, or null when it can't be read.
     */
    public static String readFile(String name) {
        try (InputStream in = App.getInstance().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
