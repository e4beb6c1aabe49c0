/*
 * Holds one contact's name, email, phone, facebook and details strings, plus at most one Address
 * per AddressType, and converts the record to and from JSON. A record is built either from a
 * display name or from a JSON object whose address entries are themselves JSON strings keyed by
 * the enum constant name. toJson writes that same shape back. toJsonWithAddresses emits a
 * different layout that holds only the destination address, inside an array. The nested Address
 * parses and writes its own JSON and accepts either address_N or addrN keys on input. Parse and
 * write errors are logged and swallowed, so callers always get an object back, possibly only
 * partly filled.
 */
package app.contacts;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.common.base.Joiner;

import app.util.Logger2;

/**
 * Contact info with its addresses keyed by address type
 */
public class ContactRecord {
	
	/**
	 * Every string field starts as empty rather than null, so an unset field serializes as an
	 * empty string.
	 */
	public String firstName = "";
	public String lastName = "";
	public String nickName = "";
	public String email = "";
	public String phone = "";
	public String facebook = "";
	public String details = "";
	/**
	 * Keyed by address type, so there is one address per type, iterated in enum declaration order;
	 * a null key is rejected.
	 */
	private final EnumMap<Address.AddressType, Address> addresses = new EnumMap<Address.AddressType, Address>(
			Address.AddressType.class);

	/**
	 * Splits the trimmed name at single spaces: the first token becomes firstName and the rest are
	 * rejoined as lastName, e.g. "Mary Ann Smith" gives "Mary" and "Ann Smith". A null name
	 * returns an all-empty record.
	 */
	public static ContactRecord fromDisplayName(String displayName) {

		ContactRecord contact = new ContactRecord();

		if (displayName != null) {
			String c = displayName.trim();
			String[] name = null;
			if (c.contains(" ")) {
				name = c.split(" ");
				contact.firstName = name[0];
				// Consecutive spaces yield empty tokens, so "A  B" splits to ["A", "", "B"] and
				// gives lastName " B".
				String[] remainder = Arrays.copyOfRange(name, 1, name.length);
				contact.lastName = Joiner.on(" ").join(remainder);
			} else {
				contact.firstName = c;
			}
			// The whole trimmed name is kept as nickName, so getDisplayName returns it unchanged.
			contact.nickName = c;
		}

		return contact;
	}
	
	/**
	 * Each key is checked with has before it is read, so absent keys keep their empty defaults.
	 * Malformed JSON, or a JSONException partway through, is logged, and whatever was assigned
	 * before the failure is kept.
	 */
	public static ContactRecord fromJson(String jsonContact) {

		ContactRecord contact = new ContactRecord();

		JSONObject json_contact;
		try {
			json_contact = new JSONObject(jsonContact);
			if (json_contact.has("first_name")) {
				contact.firstName = json_contact.getString("first_name");
			}
			if (json_contact.has("last_name")) {
				contact.lastName = json_contact.getString("last_name");
			}
			if (json_contact.has("email")) {
				contact.email = json_contact.getString("email");
			}
			if (json_contact.has("facebook")) {
				contact.facebook = json_contact.getString("facebook");
			}
			if (json_contact.has("phone")) {
				contact.phone = json_contact.getString("phone");
			}
			if (json_contact.has("details")) {
				contact.details = json_contact.getString("details");
			}
			if (json_contact.has("nick_name")) {
				String nickName = json_contact.getString("nick_name");
				// An empty nick name or the literal text "null" is ignored, which leaves nickName
				// empty so getDisplayName falls back to first and last name.
				if (!"".equals(nickName) && !nickName.equals("null")) {
					contact.nickName = nickName;
				}
			}
			// Each address is looked up under its enum constant name, e.g. "HOME_ADDRESS", as a
			// string holding nested JSON, which is the form toJson writes.
			for (Address.AddressType atype : Address.AddressType.values()) {
				if (json_contact.has(atype.name())) {
					contact.setAddress(atype, Address.fromJson(json_contact
							.getString(atype.name())));
				}
			}
		} catch (JSONException e) {
			Logger2.error(String.format("Could not deserialize JSONString: %s",
					e.getMessage()));
		}

		return contact;
	}

	/**
	 * A non-empty nickName wins. Otherwise first and last name are joined by one space, e.g. "Ann"
	 * and "Lee" give "Ann Lee", while an empty lastName leaves a trailing space ("Ann ").
	 */
	public String getDisplayName() {
		String displayName = "";
		if (!"".equals(nickName)) {
			displayName = nickName;
		} else {
			StringBuilder sb = new StringBuilder();
			if (firstName != null) {
				sb.append(this.firstName);
			}
			if (null != lastName && null != firstName) {
				sb.append(" ");
			}
			sb.append(lastName);
			displayName = sb.toString();
		}
		return displayName;
	}
	
	/**
	 * Replaces any address already stored for the same type.
	 */
	public void setAddress(Address.AddressType addressType, Address address) {
		this.addresses.put(addressType, address);
	}

	/**
	 * Returns null when no address is stored for the type.
	 */
	public Address getAddress(Address.AddressType addressType) {
		if(addresses.containsKey(addressType)) {
			return this.addresses.get(addressType);
		} 
		return null;
	}
	
	/**
	 * Returns the live map, not a copy, so changes made through it alter this record.
	 */
	public EnumMap<Address.AddressType, Address> getAddresses() {
		return addresses;
	}

	/**
	 * Writes names, email, phone, facebook and each stored address as a nested JSON string under
	 * its type name. nickName and details are not written, so fromJson on this output leaves them
	 * empty.
	 */
	public String toJson() {
		JSONObject aJson = new JSONObject();
		try {
			aJson.put("first_name", firstName);
			aJson.put("last_name", lastName);
			aJson.put("email", email);
			aJson.put("phone", phone);
			aJson.put("facebook", facebook);
			for (Map.Entry<Address.AddressType, Address> entry : getAddresses()
					.entrySet()) {
				aJson.put(entry.getKey().name(), entry.getValue()
						.toJsonString());
			}
		} catch (JSONException e) {
			Logger2.error(String.format("Error converting address to JSONString: %s", e.getMessage()));
		}
		return aJson.toString();
	}
	
	
	/**
	 * Serialize contact to JSON with its destination address
	 * @return JSON string representing contact
	 */
	public String toJsonWithAddresses() {
		JSONObject aJson = new JSONObject();
		JSONArray oJson = new JSONArray();
		JSONObject a2Json = new JSONObject();
		// A missing destination address is replaced by a blank Address so that every addr field is
		// still written, as an empty string.
		Address address = getAddress(Address.AddressType.DESTINATION_ADDRESS);
		if (address == null) {
			address = new Address();
		}
		try {
			aJson.put("first_name", firstName);	
			aJson.put("last_name", lastName);
			// These keys are always written as empty strings, whatever the record holds, nick_name
			// included.
			aJson.put("middle_name", "");
			aJson.put("nick_name", "");
			aJson.put("salutation", "");
			aJson.put("title", "");
			aJson.put("company_name", "");
			aJson.put("gender", "");
			aJson.put("id", "");
			aJson.put("status", "");
			aJson.put("emails", "");
			aJson.put("phones", "");
			// Address keys here use the addrN spelling, which Address.fromJson also accepts.
			a2Json.put("addr1", address.address1);
			a2Json.put("addr2", address.address2);
			a2Json.put("addr3", address.address3);
			a2Json.put("city", address.city);
			a2Json.put("state", address.state);
			a2Json.put("country", address.country);
			a2Json.put("zip", address.zip);
			a2Json.put("label", address.label);
			a2Json.put("verification", address.verification);
			a2Json.put("type", address.type);
			a2Json.put("verified", address.verified);
			a2Json.put("id", "");
			a2Json.put("contact_id", "");
			a2Json.put("primary", address.primary);
			a2Json.put("status", "");
			// The addresses array always holds exactly one entry, the destination address.
			oJson.put(a2Json);
			aJson.put("addresses", oJson);
		} catch (JSONException e) {
			Logger2.error(String.format(
					"Error converting address to JSONString: %s",
					e.getMessage()));
		}
		return aJson.toString();
	}

	public static class Address {
		
		public String type = "";
		public String label = "";
		public String primary = "";
		public String address1 = "";
		public String address2 = "";
		public String address3 = "";
		public String city = "";
		public String state = "";
		public String verification = "";
		public String verified = "";
		public String firstName = "";
		public String lastName = "";
		public String displayName = "";
		public String zip = "";
		public String country = "";
		/**
		 * Not read by fromJson and not written by toJsonObject or toJsonWithAddresses.
		 */
		public String poBox = "";
		
		/**
		 * Create Address Record from JSON String
		 * @param jsonData Address serialized as JSON
		 * @return Address record deserialized from JSON
		 */
		public static Address fromJson(String jsonData) {
			
			// type, verified and poBox are never read here, so they keep their empty defaults. A
			// parse failure logs the error and returns the partly filled address.
			Address address = new Address();
			
			JSONObject json_address;
			try {
				json_address = new JSONObject(jsonData);
				// The address_N key takes precedence; addrN is read only when address_N is absent.
				if(json_address.has("address_1")) { 
					address.address1 = json_address.getString("address_1");
				} else if(json_address.has("addr1")) {
					address.address1 = json_address.getString("addr1");
				}
				if(json_address.has("address_2")) { 
					address.address2 = json_address.getString("address_2");
				} else if(json_address.has("addr2")) {
					address.address2 = json_address.getString("addr2");
				}
				if(json_address.has("address_3")) { 
					address.address3 = json_address.getString("address_3");
				} else if(json_address.has("addr3")) {
					address.address3 = json_address.getString("addr3");
				}
				if(json_address.has("city")) { 
					address.city = json_address.getString("city");
				}
				if(json_address.has("state")) { 
					address.state = json_address.getString("state");
				}
				if(json_address.has("verification")) { 
					address.verification = json_address.getString("verification");
				}
				if(json_address.has("zip")) { 
					address.zip = json_address.getString("zip");
				}
				if(json_address.has("country")) { 
					address.country = json_address.getString("country");
				}
				if(json_address.has("primary")) { 
					address.primary = json_address.getString("primary");
				}
				if(json_address.has("display_name")) {
					address.displayName = json_address.getString("display_name");
				}
				if(json_address.has("first_name")) {
					address.firstName = json_address.getString("first_name");
				}
				if(json_address.has("last_name")) {
					address.lastName = json_address.getString("last_name");
				}
				if(json_address.has("label")) {
					address.label = json_address.getString("label");
				}
			} catch (JSONException e) {
				Logger2.error(String.format("Could not deserialize JSONString: %s",e.getMessage()));
			}
			return address;
		}
		
		/**
		 * Serialize an address to JSON
		 * @return JSON string representing this address
		 */
		public String toJsonString() {
			return toJsonObject().toString();
		}
		
		/**
		 * displayName is written twice, as display_name and name, and zip twice, as zip and
		 * postal_code. fromJson reads back only display_name and zip. type and poBox are not
		 * written.
		 */
		public JSONObject toJsonObject() {
			JSONObject aJson = new JSONObject();
			try {
				aJson.put("address_1", address1);
				aJson.put("address_2", address2);
				aJson.put("address_3", address3);
				aJson.put("city", city);
				aJson.put("country", country);
				aJson.put("display_name", displayName);
				aJson.put("first_name", firstName);
				aJson.put("label", label);
				aJson.put("last_name", lastName);
				aJson.put("name", displayName);
				aJson.put("postal_code", zip);
				aJson.put("primary", primary);
				aJson.put("state", state);
				aJson.put("verification", verification);
				aJson.put("verified", verified);
				aJson.put("zip", zip);
			} catch (JSONException e) {
				Logger2.error(String.format("Error converting address to JSONString: %s",e.getMessage()));
			}
			return aJson;
		}

		public static enum AddressType {
			HOME_ADDRESS, WORK_ADDRESS, OTHER_ADDRESS, BILLING_ADDRESS, RETURN_ADDRESS, DESTINATION_ADDRESS
		}
	}
}
