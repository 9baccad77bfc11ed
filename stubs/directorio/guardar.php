<?php // Stand-in for the registration server's directorio/guardar.php: appends each POSTed registration to registros.txt as a line of JSON.
file_put_contents(__DIR__ . '/registros.txt', json_encode($_POST) . "\n", FILE_APPEND | LOCK_EX);
