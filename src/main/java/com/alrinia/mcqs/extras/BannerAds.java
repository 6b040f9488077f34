/*
 * Declares an empty class with no fields or methods.
 */
package com.alrinia.mcqs.extras;

public class BannerAds {
}
