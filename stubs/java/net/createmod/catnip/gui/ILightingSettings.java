// Stand-in for Catnip's lighting settings used when drawing 3D elements in a GUI.
package net.createmod.catnip.gui;

public interface ILightingSettings {
}
