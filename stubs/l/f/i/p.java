/*
 * Stand-in for RxHttp's form request (obfuscated as l.f.i.p): n(path) starts a form POST to the
 * base URL plus path, d(key, value) adds a form field.
 */
package l.f.i;

public class p extends r {
    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        addField(key, value);
        return this;
    }
}
