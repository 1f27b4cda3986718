/*
 * Accessors for two per-entity flags; the renderer reads the coral-variant flag to choose how to
 * draw an entity.
 */
package name.modid.entity;

public interface CoralNautilusVariantHolder {
    boolean coral_nautilus$isCoralVariant();

    void coral_nautilus$setCoralVariant(boolean coralVariant);

    boolean coral_nautilus$isArmorConverted();

    void coral_nautilus$setArmorConverted(boolean armorConverted);
}
