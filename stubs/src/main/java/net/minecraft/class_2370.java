// Stand-in for Minecraft 1.21.1 net.minecraft.registry.SimpleRegistry (intermediary class_2370).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
	private final class_5321<? extends class_2378<T>> field_11051;
	private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
	private final List<class_6880.class_6883<T>> byRawId = new ArrayList<>();
	private final Map<class_2960, Set<class_2960>> tags = new HashMap<>();
	private Set<class_6862<T>> allTags;

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this.field_11051 = key;
	}

	/**
	 * Only duplicate ids are rejected; a value added twice just relinks its value lookup, and
	 * nothing freezes the registry, whereas Minecraft also rejects duplicate values and additions
	 * after freezing.
	 */
	public class_6880.class_6883<T> add(class_5321<T> key, T value) {
		if (byId.containsKey(key.method_29177())) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
		class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, key, value);
		byId.put(key.method_29177(), ref);
		byValue.put(value, ref);
		byRawId.add(ref);
		return ref;
	}

	public class_5321<? extends class_2378<T>> method_30517() {
		return field_11051;
	}

	public class_2960 method_10221(T value) {
		class_6880.class_6883<T> r = byValue.get(value);
		return r == null ? null : r.method_40237().method_29177();
	}

	public Optional<class_5321<T>> method_29113(T value) {
		return Optional.ofNullable(byValue.get(value)).map(class_6880.class_6883::method_40237);
	}

	public T method_10223(class_2960 id) {
		class_6880.class_6883<T> r = id == null ? null : byId.get(id);
		return r == null ? null : r.comp_349();
	}

	public T method_29107(class_5321<T> key) {
		return key == null ? null : method_10223(key.method_29177());
	}

	public Set<class_2960> method_10235() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	public Set<class_5321<T>> method_42021() {
		return byRawId.stream().map(class_6880.class_6883::method_40237).collect(Collectors.toCollection(LinkedHashSet::new));
	}

	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
		return Optional.ofNullable(byId.get(key.method_29177()));
	}

	public Stream<class_6880.class_6883<T>> method_40270() {
		return new ArrayList<>(byRawId).stream();
	}

	public class_6880<T> method_47983(T value) {
		class_6880.class_6883<T> r = byValue.get(value);
		return r != null ? r : class_6880.method_40223(value);
	}

	public Iterator<T> iterator() {
		return byRawId.stream().map(class_6880.class_6883::comp_349).toList().iterator();
	}

	/**
	 * Tag ids are found by scanning classpath resources under data/<namespace>/tags/<registry
	 * path>/ once and caching them, not from data packs loaded by a server as in Minecraft.
	 */
	public Stream<class_6862<T>> method_40273() {
		if (allTags == null) {
			allTags = new LinkedHashSet<>();
			String dir = "tags/" + field_11051.method_29177().method_12832() + "/";
			for (String path : findResources("data")) {
				String[] p = path.split("/", 3);
				if (p.length == 3 && p[2].startsWith(dir) && p[2].endsWith(".json"))
					allTags.add(class_6862.method_40092(field_11051, class_2960.method_60655(p[1], p[2].substring(dir.length(), p[2].length() - 5))));
			}
		}
		return allTags.stream();
	}

	boolean isInTag(class_6862<T> tag, class_5321<T> key) {
		return key != null && tagValues(tag.comp_327()).contains(key.method_29177());
	}

	Set<class_6862<T>> tagsOf(class_5321<T> key) {
		return method_40273().filter(t -> isInTag(t, key)).collect(Collectors.toCollection(LinkedHashSet::new));
	}

	/**
	 * Each tag is read on first use from every classpath copy of its file; the required flag on
	 * object entries is ignored and a bad file is only logged, where Minecraft's tag loader
	 * reports unresolved required entries as errors.
	 */
	private synchronized Set<class_2960> tagValues(class_2960 tag) {
		Set<class_2960> cached = tags.get(tag);
		if (cached != null) return cached;
		Set<class_2960> out = new LinkedHashSet<>();
		tags.put(tag, out);
		String path = "data/" + tag.method_12836() + "/tags/" + field_11051.method_29177().method_12832() + "/" + tag.method_12832() + ".json";
		try {
			for (URL url : Collections.list(class_2370.class.getClassLoader().getResources(path))) {
				try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
					if (o.has("replace") && o.get("replace").getAsBoolean()) out.clear();
					for (JsonElement e : o.getAsJsonArray("values")) {
						String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (v.startsWith("#")) out.addAll(tagValues(class_2960.method_60654(v.substring(1))));
						else out.add(class_2960.method_60654(v));
					}
				}
			}
		} catch (Exception e) {
			System.err.println("[Registry] bad tag " + path + ": " + e);
		}
		return out;
	}

	public static List<String> findResources(String root) {
		Set<String> out = new TreeSet<>();
		try {
			for (URL url : Collections.list(class_2370.class.getClassLoader().getResources(root))) {
				if ("file".equals(url.getProtocol())) {
					Path base = new File(url.toURI()).toPath();
					try (Stream<Path> s = Files.walk(base)) {
						s.filter(Files::isRegularFile).forEach(f -> out.add(root + "/" + base.relativize(f).toString().replace(File.separatorChar, '/')));
					}
				} else if (url.openConnection() instanceof JarURLConnection c) {
					c.getJarFile().stream().filter(e -> !e.isDirectory() && e.getName().startsWith(root + "/")).forEach(e -> out.add(e.getName()));
				}
			}
		} catch (Exception e) {
			System.err.println("[Registry] cannot list " + root + ": " + e);
		}
		return new ArrayList<>(out);
	}

	public class_7225.class_7226<T> method_46771() {
		class_2370<T> self = this;
		return new class_7225.class_7226<>() {
			public Stream<class_6880.class_6883<T>> method_42017() {
				return self.method_40270();
			}

			public class_5321<? extends class_2378<? extends T>> method_46765() {
				return field_11051;
			}
		};
	}

	@Override
	public String toString() {
		return "Registry[" + field_11051 + "]";
	}
}
