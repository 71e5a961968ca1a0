/*
 * Builds and sends one plain-text message over SMTP. The setters only store fields and send()
 * reads them all, so from, to, subject and body must each be set before it is called. Every send
 * opens its own session, taking the server from system properties when they are present and from
 * the constants otherwise. It logs in with the user and password given to the constructor.
 */
package com.nm.android_wallpaper;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain text mail through SMTP, authenticated as the given user, with STARTTLS when the
 * server offers it. The host and port are the sender's provider's; the system properties
 * mail.smtp.host and mail.smtp.port point them elsewhere.
 */
public class Mail {
	private static final String HOST = "smtp.mail.example";
	private static final String PORT = "587";

	private final String user, password;
	private String[] to;
	private String from, subject, body;

	public Mail(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public void setTo(String[] to) {
		this.to = to;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public boolean send() throws MessagingException {
		Properties props = new Properties();
		props.put("mail.smtp.host", System.getProperty("mail.smtp.host", HOST));
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", PORT));
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");
		// Because mail.smtp.auth is on, the session asks this authenticator for credentials and
		// gets the constructor's user and password each time.
		Session session = Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		MimeMessage msg = new MimeMessage(session);
		msg.setFrom(new InternetAddress(from));
		// A null array throws NullPointerException here; each address in the array becomes its own
		// TO recipient.
		for (String address : to) {
			msg.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
		}
		msg.setSubject(subject);
		msg.setText(body, "UTF-8");
		Transport.send(msg);
		// Reaching this line means Transport.send returned; a failed send leaves by
		// MessagingException instead, so false is never returned.
		return true;
	}
}
