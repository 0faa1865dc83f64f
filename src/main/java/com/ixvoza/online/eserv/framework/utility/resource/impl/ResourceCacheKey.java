package com.ixvoza.online.eserv.framework.utility.resource.impl;

/**
 *         This entity bean implements the resources cache key.  
 * 
 *         It declares fields
 *         which will hold the resource locator, resource type and the resource
 *         location. It implements the equals and hashCode method to provide
 *         suitable behaviour in an hash based data structure like hashtable.
 * 
 */
public final class ResourceCacheKey {
    // locator of the resource in the resource location
    private String resourceLocator;

    // type of the resource, used to select the resource loader
    private int resourceType;

    // The location from where the resource is to be loaded
    private String resourceLocation;

    /**
     * Parameter order is type, location, locator, which differs from the field order above.
     */
    public ResourceCacheKey(final int strResourceType, final String strResourceLocation,
            final String strResourceLocator) {
        resourceLocator = strResourceLocator;
        resourceLocation = strResourceLocation;
        resourceType = strResourceType;
    }

    @Override
    public boolean equals(final Object pResourceCacheKey) {
        ResourceCacheKey resourceCacheKey = null;
        boolean flag = false;

        if (pResourceCacheKey instanceof ResourceCacheKey) {

            resourceCacheKey = (ResourceCacheKey) pResourceCacheKey;

            // Locator and type compare exactly, but location ignores case, so "LOCAL" and "local"
            // give equal keys. A null locator or location throws NullPointerException here.
            flag = (getResourceLocator().equals(resourceCacheKey.getResourceLocator()))
                    && (getResourceType() == resourceCacheKey.getResourceType())
                    && (getResourceLocation().equalsIgnoreCase(resourceCacheKey.getResourceLocation()));

        }
        return flag;
    }

    @Override
    public int hashCode() {
        // Hashes only the locator, which stays consistent with the case-insensitive location in
        // equals. Keys that differ only in type or location share a bucket.
        return resourceLocator.hashCode();
    }

    public String getResourceLocator() {
        return resourceLocator;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getResourceLocation() {
        return resourceLocation;
    }

    /**
     * Changing any field of a key already stored in a hash map changes its equality, and for the
     * locator its hash too, so the entry can no longer be found.
     */
    public void setResourceLocator(String resourceLocator) {
        this.resourceLocator = resourceLocator;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceLocation(String resourceLocation) {
        this.resourceLocation = resourceLocation;
    }
}
