insert into Users (id, username, password) values (1, 'admin@wiki.dev', 'secret')
insert into Pages (id, title, content, url, users_id, lastupdate) values (1, 'Home', 'Hello from the wiki', 'home', 1, CURRENT_TIMESTAMP)
insert into Pages (id, title, content, url, users_id, lastupdate) values (2, 'Sandbox', 'Edit me', 'sandbox', 1, CURRENT_TIMESTAMP)
