// Stand-in for LitePal's model base class: save() inserts this model's row (see LitePal.insert).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this);
    }
}
