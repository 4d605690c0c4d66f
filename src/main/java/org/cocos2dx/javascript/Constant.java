/*
 * The tests match these literal strings in the logged ad requests, such as "video VIDEO_ID", so
 * changing a value means changing them too.
 */
package org.cocos2dx.javascript;

/**
 * The game key and ad unit ids. These are placeholders for the real ones.
 */
public class Constant {
    public static final String appKey = "APP_KEY";
    public static final String banner = "BANNER_ID";
    public static final String chaping = "INTERSTITIAL_ID";
    public static final String nativeid = "NATIVE_ID";
    public static final String fullvideo = "FULL_VIDEO_ID";
    public static final String video = "VIDEO_ID";
}
