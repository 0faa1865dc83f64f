/*
 * Stand-in for the sites server's asset API reader (com.fatwire.assetapi.data.AssetDataManager).
 * Not the vendor's code: written from what this project calls. There is no sites server: assets
 * are read from the local asset folder (system property wcs.asset.folder, see
 * COM.FutureTense.CS.Factory).
 *
 * Asset folder layout: one Java properties file per asset,
 * <asset folder>/<asset type>/<asset subtype>/<asset name>.properties. Each key is an attribute
 * and its value the attribute's text; a key "<attribute>.blob" makes <attribute> a file attribute
 * whose content is the file that the value names, relative to the properties file's folder.
 * The attribute "name" is the file name less ".properties" unless the file sets it.
 * Example: AssetFolder/Document_C/DataFile/DF_FOO.properties holding "DataFile.blob=DF_FOO.xml".
 */
package com.fatwire.assetapi.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.fatwire.assetapi.common.AssetAccessException;
import com.fatwire.assetapi.query.Query;

public class AssetDataManager {

	private static final String ASSET_SUFFIX = ".properties";

	private static final String BLOB_SUFFIX = ".blob";

	private final File assetFolder;

	public AssetDataManager(File assetFolder) {
		this.assetFolder = assetFolder;
	}

	/** The assets of the query's type and subtype that meet its condition, in file name order. */
	public Iterable<AssetData> read(Query query) throws AssetAccessException {
		File typeFolder = new File(assetFolder, query.getAssetType());
		if (!typeFolder.isDirectory()) {
			throw new AssetAccessException("Unknown asset type: " + query.getAssetType());
		}
		List<AssetData> assets = new ArrayList<AssetData>();
		File[] files = new File(typeFolder, query.getSubType()).listFiles();
		if (files == null) {
			return assets;
		}
		Arrays.sort(files);
		for (File file : files) {
			if (!file.getName().endsWith(ASSET_SUFFIX)) {
				continue;
			}
			Properties properties = new Properties();
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				throw new AssetAccessException("Unable to read asset " + file, e);
			}
			Map<String, String> values = new HashMap<String, String>();
			String fileName = file.getName();
			values.put("name", fileName.substring(0, fileName.length() - ASSET_SUFFIX.length()));
			for (String key : properties.stringPropertyNames()) {
				values.put(key, properties.getProperty(key));
			}
			if (query.getCondition() == null || query.getCondition().matches(values)) {
				assets.add(new AssetData(loadAttributes(file.getParentFile(), values, query.getAttributeNames())));
			}
		}
		return assets;
	}

	/** The asked-for attributes, files read into memory. */
	private static Map<String, AttributeData> loadAttributes(File folder, Map<String, String> values,
			List<String> attributeNames) throws AssetAccessException {
		Map<String, AttributeData> attributes = new HashMap<String, AttributeData>();
		for (String attributeName : attributeNames) {
			Object data = values.get(attributeName);
			String blobName = values.get(attributeName + BLOB_SUFFIX);
			if (blobName != null) {
				File blob = new File(folder, blobName.trim());
				try {
					data = new BlobObject(blob.getName(), Files.readAllBytes(blob.toPath()));
				} catch (IOException e) {
					throw new AssetAccessException("Unable to read file " + blob, e);
				}
			}
			attributes.put(attributeName, new AttributeData(data));
		}
		return attributes;
	}
}
