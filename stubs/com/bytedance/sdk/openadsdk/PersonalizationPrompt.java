// Stand-in for the Pangle ad SDK's PersonalizationPrompt: an empty marker; the app only keeps it.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
