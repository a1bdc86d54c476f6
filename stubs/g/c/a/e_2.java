// Stand-in for XXPermissions' result callback (e_2): the granted permissions and whether all were.
package g.c.a;

import java.util.List;

public interface e_2 {
    void a(List<String> granted, boolean all);
}
