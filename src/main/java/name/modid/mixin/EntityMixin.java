/*
 * Saves the two variant flags with an entity's data and restores them on load, for entities
 * implementing CoralNautilusVariantHolder. Saving always writes the marker as true, so an entity
 * saved here reloads its stored flags. A class_12117 whose data holds none of the flags as true
 * gets its coral flag from the biome instead.
 */
package name.modid.mixin;

import name.modid.entity.CoralNautilusVariantHolder;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_12117;
import net.minecraft.class_1297;
import net.minecraft.class_1972;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {
	@Unique
	private static final String coral_nautilus$VARIANT_KEY = "CoralNautilusVariant";
	@Unique
	private static final String coral_nautilus$BUCKET_MARKER_KEY = "CoralNautilusBucketVariant";
	@Unique
	private static final String coral_nautilus$ARMOR_CONVERTED_KEY = "CoralNautilusArmorConverted";

	@Inject(method = "method_5647", at = @At("TAIL"))
	private void coral_nautilus$saveVariant(class_11372 writeView, CallbackInfo info) {
		// Entities not implementing the interface write and read nothing extra.
		if (this instanceof CoralNautilusVariantHolder holder) {
			writeView.method_71472(coral_nautilus$VARIANT_KEY, holder.coral_nautilus$isCoralVariant());
			writeView.method_71472(coral_nautilus$BUCKET_MARKER_KEY, true);
			writeView.method_71472(coral_nautilus$ARMOR_CONVERTED_KEY, holder.coral_nautilus$isArmorConverted());
		}
	}

	@Inject(method = "method_5651", at = @At("TAIL"))
	private void coral_nautilus$loadVariant(class_11368 readView, CallbackInfo info) {
		if (this instanceof CoralNautilusVariantHolder holder) {
			if ((Object) this instanceof class_12117) {
				var fromBucket = readView.method_71433(coral_nautilus$BUCKET_MARKER_KEY, false);
				var savedVariant = readView.method_71433(coral_nautilus$VARIANT_KEY, false);
				var armorConverted = readView.method_71433(coral_nautilus$ARMOR_CONVERTED_KEY, false);
				// Each key defaults to false, so data lacking all three, or holding all three as
				// false, counts as not saved. Example: marker true, variant false, armor false
				// restores false and false rather than re-deriving from the biome.
				var loadedFromSave = fromBucket || savedVariant || armorConverted;

				if (!loadedFromSave) {
					// No stored variant data: derive the variant from the biome at the entity's position
					var entity = (class_1297) (Object) this;
					var isCoralVariant = entity.method_73183().method_23753(entity.method_24515()).method_40225(class_1972.field_9408);
					holder.coral_nautilus$setCoralVariant(isCoralVariant);
				} else {
					holder.coral_nautilus$setArmorConverted(armorConverted);
					holder.coral_nautilus$setCoralVariant(savedVariant);
				}
			} else {
				// Other holders restore only the coral flag; the armor flag keeps the false
				// default from AbstractNautilusMixin.
				holder.coral_nautilus$setCoralVariant(readView.method_71433(coral_nautilus$VARIANT_KEY, false));
			}
		}
	}
}
