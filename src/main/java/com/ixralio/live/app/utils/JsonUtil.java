/*
 * Static helpers over Gson. The single-member getters parse the text as a JSON object and read one
 * top-level member through getJsonElement, the model helpers map text or trees to classes, and
 * formatJsonString pretty-prints compact JSON with tab indentation. Each call creates its own
 * parser or Gson, so no state is shared between calls.
 */
package com.ixralio.live.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class JsonUtil {
	
	/**
	 * get JsonObject
	 */
	public static JsonObject getJsonObject(String json,String memberName){
		return getJsonElement(json, memberName).getAsJsonObject();
	}
	
	public static JsonArray getJsonArray(String json,String memberName){
		return getJsonElement(json, memberName).getAsJsonArray();
	}
	
	public static String getString(String json,String memberName){
		return getJsonElement(json, memberName).getAsString();
	}
	public static int getInt(String json,String memberName){
		return getJsonElement(json, memberName).getAsInt();
	}
	
	
	public static float getFloat(String json, String memberName) {
		return getJsonElement(json, memberName).getAsFloat();
	}

	/**
	 * JsonObject.get returns null for an absent member, so the typed getters above then fail with
	 * a NullPointerException. Text that is not a JSON object makes getAsJsonObject throw.
	 */
	public static JsonElement getJsonElement(String json,String memberName){
		return new JsonParser().parse(json).getAsJsonObject().get(memberName);
	}

	public static <T>T getModel(String json,Class<T> cls){
		return (new Gson()).fromJson(json, cls);
	}
	
	public static <T>T getModel(JsonObject obj, Class<T> cls){
		return (new Gson()).fromJson(obj, cls);
	}
	
	/**
	 * If one element fails to convert, the exception escapes and the whole call fails, unlike the
	 * JsonArray overload below.
	 */
	public static <T>ArrayList<T> getListModel(String json,Class<T> cls){
		JsonArray jsonElement = new JsonParser().parse(json).getAsJsonArray();
		Gson gson = new Gson();
		ArrayList<T> list = new ArrayList<>();
		for(int i=0;i<jsonElement.size();i++){
			list.add(gson.fromJson(jsonElement.get(i), cls));
		}
		return list;
	}	
	public static <T>ArrayList<T> getListModel(JsonArray json,Class<T> cls){
		Gson gson = new Gson();
		ArrayList<T> list = new ArrayList<T>();
		
		for(int i=0;i<json.size();i++){
			JsonElement ele = json.get(i);
			// An element that fails to convert is dropped without notice, so the list can be
			// shorter than the array.
			try {
				list.add(gson.fromJson(ele, cls));
			} catch (Exception e) {
			}
		}
		return list;
	}

	/**
	 * Object -> String
	 */
	public static String fromString(Object object){
		return (new Gson()).toJson(object);
	}

	public static <T> T fromModel(String json,Class<T> cls){
		return (new Gson()).fromJson(json, cls);
	}
	/**
	 * Indentation follows level, which each opening bracket raises and each closing bracket
	 * lowers. For example, {"a":[]} becomes "{", a newline, a tab, "a": [], a newline and "}",
	 * because an empty pair of square brackets stays on one line.
	 */
	public static String formatJsonString(String jsonString) {
		StringBuilder jsonForMatStr = new StringBuilder();
		int level = 0;
		char c = 0;
		char last = 0;
		int len = jsonString.length();
		for (int index = 0; index < len; index++) {
			c = jsonString.charAt(index);
			if (c == '{') {
				level++;
				jsonForMatStr.append(c);
				jsonForMatStr.append("\n");
				jsonForMatStr.append(getSpaceOrTab(level));
			} else if (c == '}') {
				level--;
				jsonForMatStr.append("\n");
				jsonForMatStr.append(getSpaceOrTab(level));
				jsonForMatStr.append(c);
			} else if (c == ',') {
				jsonForMatStr.append(c);
				jsonForMatStr.append("\n");
				jsonForMatStr.append(getSpaceOrTab(level));
			} else if (c == ':') {
				jsonForMatStr.append(c);
				jsonForMatStr.append(" ");
			} else if (c == '[') {
				level++;
				// Looks one character ahead to keep an empty array as []; the matching ']' branch
				// checks last for the same case.
				char next = jsonString.charAt(index+1);
				if(next==']'){
					jsonForMatStr.append(c);
				}else{
					jsonForMatStr.append(c);
					jsonForMatStr.append("\n");
					jsonForMatStr.append(getSpaceOrTab(level));
				}
			} else if (c == ']') {
				level--;
				if(last=='['){
					jsonForMatStr.append(c);
				}else{
					jsonForMatStr.append("\n");
					jsonForMatStr.append(getSpaceOrTab(level));
					jsonForMatStr.append(c);
				}
			} else {
				jsonForMatStr.append(c);
			}
			
			last = c;
		}
		return jsonForMatStr.toString();
	}

	/**
	 * Returns tabCount tab characters, or an empty string when tabCount is zero or less.
	 */
	private static String getSpaceOrTab(int tabCount) {
		StringBuilder sbTab = new StringBuilder();
		for (int i = 0; i < tabCount; i++) {
			sbTab.append('\t');
		}
		return sbTab.toString();
		
	}
}
