/*
 * Firebase base URL, read once at class load from the firebase.url system property, else the
 * built-in default.
 */
package com.zallario.you;

public class Config {

    public static final String FIREBASE_URL = System.getProperty("firebase.url", "https://YOUR_PROJECT_ID.firebaseio.com/");

}
