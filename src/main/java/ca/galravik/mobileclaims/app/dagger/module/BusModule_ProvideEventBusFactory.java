/*
 * Dagger factory that supplies the EventBus by calling BusModule.provideEventBus on every get().
 */
package ca.galravik.mobileclaims.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class BusModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final BusModule module;

  public BusModule_ProvideEventBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // A null from the module throws here with this message. Nothing is cached, so any reuse of one
    // bus comes from the component's scoping.
    return Preconditions.checkNotNull(
        module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(BusModule module) {
    return new BusModule_ProvideEventBusFactory(module);
  }
}
