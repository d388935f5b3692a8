/*
 * A stand-in for the game's record-list, record and problem servers (GameConfig.listServer,
 * recordServer and problemServer), serving files from a data folder. The files are plain UTF-8
 * text stored under the same relative paths as the URLs; the encoding the app expects is done
 * here, when a file is served:
 *
 *   /pbaduk/list/page{n}.txt, /pbaduk/name/{folder}/page0.txt, /pbaduk/prob/prob{k}/page0.txt
 *       the lines of the file, each ending CRLF, encoded as MS949
 *   /records/file/{name}.sgf, /records/name/{folder}/{name}.sgf, /pbaduk/prob/prob{k}/{title}.vdf
 *       the bytes of the file, Base64-encoded on one line
 *   /pbaduk/file/{name}.sgf, /pbaduk/name/{folder}/{name}.sgf
 *       the same records, under the paths that the other editions ask for
 *
 * The path is decoded as UTF-8 to find the file. Anything else, a missing file, a path holding
 * ".." or a method other than GET gives 404.
 *
 * By hand: mvn -q test-compile exec:java -Dexec.mainClass=com.weltedor.stubs.RecordServer
 *     -Dexec.classpathScope=test -Dexec.args="stubs/data 8080"
 */
package com.weltedor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.Pattern;

public final class RecordServer {
	private static final Pattern LIST = Pattern.compile("/pbaduk/(list/page\\d+|name/[^/]+/page0|prob/prob[1-6]/page0)\\.txt");
	private static final Pattern RECORD = Pattern.compile("/(records|pbaduk)/(file|name/[^/]+)/[^/]+\\.sgf");
	private static final Pattern PROBLEM = Pattern.compile("/pbaduk/prob/prob[1-6]/[^/]+\\.vdf");
	private static final Charset MS949 = Charset.forName("MS949");

	private final File dataDir;
	private final HttpServer server;

	/**
	 * Listens on the loopback address only. Port 0 takes any free port; port() tells which.
	 */
	public RecordServer(File dataDir, int port) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://localhost:" + port();
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 404;
		byte[] body = null;
		try {
			if ("GET".equals(exchange.getRequestMethod())) {
				body = load(exchange.getRequestURI().getPath());
			}
			if (body != null) {
				status = 200;
			}
		} catch (CharacterCodingException e) {
			// A list line that MS949 cannot encode is a fault in the data folder.
			status = 500;
		}
		if (body == null) {
			exchange.sendResponseHeaders(status, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", "text/plain");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	/**
	 * Returns the encoded body for a decoded URL path, or null when there is none to serve.
	 */
	private byte[] load(String path) throws IOException {
		if (path == null || path.contains("..")) {
			return null;
		}
		boolean list = LIST.matcher(path).matches();
		if (!list && !RECORD.matcher(path).matches() && !PROBLEM.matcher(path).matches()) {
			return null;
		}
		File file = new File(dataDir, list ? path.substring(1) : path.substring(1).replaceFirst("^pbaduk/(file|name)/", "records/$1/"));
		if (!file.isFile()) {
			return null;
		}
		byte[] bytes = Files.readAllBytes(file.toPath());
		if (!list) {
			return Base64.getEncoder().encode(bytes);
		}
		StringBuilder text = new StringBuilder();
		new String(bytes, StandardCharsets.UTF_8).lines().forEach(line -> text.append(line).append("\r\n"));
		ByteBuffer encoded = MS949.newEncoder().encode(CharBuffer.wrap(text));
		byte[] result = new byte[encoded.remaining()];
		encoded.get(result);
		return result;
	}

	/**
	 * Arguments: the data folder (default stubs/data) and the port (default 8080). Runs until the
	 * process is stopped.
	 */
	public static void main(String[] args) throws Exception {
		File dir = new File(args.length > 0 ? args[0] : "stubs/data");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		RecordServer server = new RecordServer(dir, port);
		server.start();
		System.out.println(server.baseUrl());
		Thread.currentThread().join();
	}
}
