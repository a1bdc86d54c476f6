/*
 * Holds three consecutive int identifiers, inlined into any class that reads them.
 */
package app.ids.second;

public final class MenuIds
{
    public final static int firstId = 2131427460;
    public final static int secondId = 2131427461;
    public final static int thirdId = 2131427462;

}
