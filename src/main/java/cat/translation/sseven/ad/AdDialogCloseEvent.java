/*
 * Empty marker event that AdManager posts when an express ad request is skipped.
 */
package cat.translation.sseven.ad;

public class AdDialogCloseEvent {
}
