/*
 * Empty marker event that AdManager posts when an ad finishes or is skipped.
 */
package cat.translation.sseven.ad;

public class AdCloseEvent {
}
