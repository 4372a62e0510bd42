/*
 * Combines a product with the meta description and text color of its page. The six values given to
 * the constructor are fixed, while merchantID and adType stay mutable and are set after
 * construction.
 */
package com.ralberex.content.model.dto;

/**
 * A product advert: the product with the meta description and text color of its page.
 */
public class ProductDTO {

	private final String photo;

	private final String url;

	private final String name;

	private final String metaDescrip;

	private final String textColor;

	private final String brand;

	/**
	 * Null until setMerchantID is called.
	 */
	private String merchantID;

	/**
	 * Null until setAdType is called.
	 */
	private String adType;

	public ProductDTO(String photo, String url, String name, String metaDescrip,
			String textColor, String brand) {
		this.photo = photo;
		this.url = url;
		this.name = name;
		this.metaDescrip = metaDescrip;
		this.textColor = textColor;
		this.brand = brand;
	}

	public String getPhoto() {
		return photo;
	}

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}

	public String getMetaDescrip() {
		return metaDescrip;
	}

	public String getTextColor() {
		return textColor;
	}

	public String getBrand() {
		return brand;
	}

	public String getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(String merchantID) {
		this.merchantID = merchantID;
	}

	public String getAdType() {
		return adType;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}
}
