/*
 * Single method that takes a VideoPlayerScrollFragment instance to fill.
 */
package com.caltarix.hotelbooking.weather.reels;

public interface VideoPlayerScrollFragment_GeneratedInjector {
  void injectVideoPlayerScrollFragment(VideoPlayerScrollFragment videoPlayerScrollFragment);
}
