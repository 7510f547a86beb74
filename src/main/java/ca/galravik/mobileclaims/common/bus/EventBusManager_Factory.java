/*
 * Dagger factory that creates a new EventBusManager on each get call, taking the bus and handler
 * from their providers at that moment.
 */
package ca.galravik.mobileclaims.common.bus;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventBusManager_Factory implements Factory<EventBusManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  public EventBusManager_Factory(Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider) {

    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public EventBusManager get() {
    // Providers are resolved here rather than in the constructor, so each manager gets whatever
    // instance the providers supply when it is requested.
    return new EventBusManager(eventBusProvider.get(), handlerProvider.get());
  }

  public static Factory<EventBusManager> create(Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider) {

    return new EventBusManager_Factory(eventBusProvider, handlerProvider);
  }
}
