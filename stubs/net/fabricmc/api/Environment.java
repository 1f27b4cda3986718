// Stand-in for Fabric Loader: marks code for one side.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
