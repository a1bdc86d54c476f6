/*
 * Holds three fixed int identifiers; as compile-time constants, their values are copied into
 * callers.
 */
package app.ids.first;

public final class LayoutIds
{
    public final static int firstId = 2131230941;
    public final static int secondId = 2131231204;
    public final static int thirdId = 2131231328;
}
