// Stand-in for the app's SOAP image service (Global.ImageURL), which can't be had here.
// It answers RandImages (SOAP 1.1, namespace http://tempuri.org/, parameter catId) with the links
// of the pictures in <pictures>/<catId>/, in random order, each followed by "|", or with the link
// "Default" where it holds none; and it serves those pictures, and each one's HD version (the
// same name with "L" before the extension), over GET.
// Run: java stubs/imageservice/ImageService.java <port> <pictures folder>
package imageservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class ImageService {

    private static final String TEMPURI = "http://tempuri.org/";

    public static HttpServer start(int port, final File pictures) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                if ("POST".equals(exchange.getRequestMethod())
                        && exchange.getRequestURI().getPath().endsWith("/ServiceAndImages.asmx")) {
                    randImages(exchange, pictures);
                } else {
                    picture(exchange, pictures);
                }
            } catch (Exception e) {
                send(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain",
                        String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void randImages(HttpExchange exchange, File pictures) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
        NodeList catIds = request.getElementsByTagNameNS("*", "catId");
        if (request.getElementsByTagNameNS(TEMPURI, "RandImages").getLength() == 0 || catIds.getLength() == 0) {
            send(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain",
                    "RandImages with catId expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String catId = catIds.item(0).getTextContent().trim();

        List<String> names = new ArrayList<String>();
        File[] files = new File(pictures, catId).listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (!isHd(f)) {
                names.add(f.getName());
            }
        }
        Collections.shuffle(names);
        StringBuilder links = new StringBuilder();
        for (String name : names) {
            links.append("http://").append(exchange.getRequestHeaders().getFirst("Host"))
                    .append('/').append(catId).append('/').append(name).append('|');
        }
        if (names.isEmpty()) {
            links.append("Default|");
        }

        String reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<RandImagesResponse xmlns=\"" + TEMPURI + "\"><RandImagesResult><ImgLink>"
                + links.toString().replace("&", "&amp;").replace("<", "&lt;")
                + "</ImgLink></RandImagesResult></RandImagesResponse></soap:Body></soap:Envelope>";
        send(exchange, HttpURLConnection.HTTP_OK, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    // An HD picture is named like another one with "L" before the extension
    private static boolean isHd(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 && name.charAt(dot - 1) == 'L'
                && new File(f.getParentFile(), name.substring(0, dot - 1) + name.substring(dot)).exists();
    }

    private static void picture(HttpExchange exchange, File pictures) throws IOException {
        File file = new File(pictures, exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || !file.isFile()) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain",
                    "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, HttpURLConnection.HTTP_OK, URLConnection.guessContentTypeFromName(file.getName()),
                Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("image service stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
