package com.playhaven.src.common;

/**
 * Stand-in for PlayHaven's settings (the service is gone): the token, secret and server address.
 */
public class PHConfig {
	public static String token;
	public static String secret;
	public static String api;
}
