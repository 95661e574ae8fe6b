package com.quicksdk.notifier;

// Stand-in of the QuickSDK channel SDK: a notifier that the game registers.
public interface SwitchAccountNotifier extends LoginNotifier {
}
