/*
 * Single-method interface through which a component injects an ImagesFragment instance.
 */
package com.caltarix.hotelbooking.weather.bottomFragment;

public interface ImagesFragment_GeneratedInjector {
  void injectImagesFragment(ImagesFragment imagesFragment);
}
