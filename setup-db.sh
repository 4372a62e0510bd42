#!/usr/bin/env bash
# Creates the MariaDB user of database.properties and the five databases, and loads the schema and
# the sample data. Run it as root (or with sudo) on the machine of the MariaDB server.
set -euo pipefail
cd "$(dirname "$0")/001_dao/src/main/resources"
prop() { sed -n "s/^$1=//p" database.properties; }
user=$(prop db.user)
password=$(prop db.password)
{
	cat db/schema.sql
	echo "CREATE OR REPLACE USER '$user'@'localhost' IDENTIFIED BY '$password';"
	for db in writers products amateurs bbinfo bbinfo2; do
		echo "GRANT ALL ON $db.* TO '$user'@'localhost';"
	done
	cat db/data.sql
} | mariadb -u root
