/*
 * Plain stand-in for the ad SDK's ad request (an ad service, not rebuilt here). It carries
 * nothing; AdView.loadAd takes it and loads no ad.
 */
package com.google.ads;

public class AdRequest {
}
