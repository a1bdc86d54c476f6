// Stand-in for the Pangle ad SDK's CSJAdError: the error a failed splash request hands over; the
// app reads nothing of it.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    CSJAdError() {
    }
}
