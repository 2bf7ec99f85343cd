/*
 * Looks up a loaded mod's event bus by mod id and passes it to a consumer right away, throwing if
 * the mod is absent or has no bus.
 */
package dev.ileaf.core.hooks

import net.neoforged.bus.api.IEventBus
import net.neoforged.fml.ModList
import java.util.Optional
import java.util.function.Consumer

object EventBusesHooks {
    @JvmStatic
    fun onAvailable(modId: String, busConsumer: Consumer<IEventBus>) {
        val bus = getNeoEventBus(modId).orElseThrow { IllegalStateException("Error getting $modId bus") }
        busConsumer.accept(bus)
    }

    fun getNeoEventBus(modId: String): Optional<IEventBus> {
        val modContainer = ModList.get().getModContainerById(modId)
        // An unknown mod id yields an empty Optional, but a loaded mod whose bus is null throws
        // instead.
        return modContainer.map {
            it.eventBus ?: throw NullPointerException("Event bus of $modId not found.")
        }
    }
}
