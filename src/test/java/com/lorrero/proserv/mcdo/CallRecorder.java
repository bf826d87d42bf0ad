package com.lorrero.proserv.mcdo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

/** Stands for a layer's neighbour in the tests: each call on its proxies is kept as {method, args...}. */
public class CallRecorder {
	public final List<Object[]> calls = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T> T record(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			List<Object> call = new ArrayList<>();
			call.add(method.getName());
			if (args != null) call.addAll(Arrays.asList(args));
			calls.add(call.toArray());
			return null;
		});
	}

	/** Bytes from hex such as "A1 03 02 01 00". */
	public static byte[] hex(String s) {
		return HexFormat.of().parseHex(s.replace(" ", ""));
	}
}
