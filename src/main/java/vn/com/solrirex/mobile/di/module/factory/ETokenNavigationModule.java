/*
 * Keeps the ETokenRouter passed to its constructor and returns that same instance from
 * getNavigator for injection.
 */
package vn.com.solrirex.mobile.di.module.factory;

import vn.com.solrirex.mobile.etoken.view.ETokenRouteContract.ETokenRouter;

/**
 * This class represents a module for Etoken-navigation-related dependencies.
 */
public class ETokenNavigationModule {
  private final ETokenRouter navigator;

  public ETokenNavigationModule(ETokenRouter navigator) {
    this.navigator = navigator;
  }

  ETokenRouter getNavigator() {
    return navigator;
  }
}
