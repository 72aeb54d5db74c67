package com.google.ads;

/**
 * Stand-in for AdMob's ad request (the SDK can't be had here): it asks for nothing in particular.
 */
public class AdRequest {
}
