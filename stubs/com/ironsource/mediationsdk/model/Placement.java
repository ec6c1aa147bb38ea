// Stand-in for IronSource's placement (an ad service, not rebuilt).
package com.ironsource.mediationsdk.model;

public class Placement
{
    private final String placementName;

    public Placement(String placementName) { this.placementName = placementName; }
    public String getPlacementName() { return placementName; }
}
